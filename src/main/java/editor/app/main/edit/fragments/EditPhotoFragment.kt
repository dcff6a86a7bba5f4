/*
 * Shows an ImageView created in code as the fragment's whole view; nothing here loads a picture.
 */
package editor.app.main.edit.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.Fragment

/** The photo editor's page: the picture being edited. */
class EditPhotoFragment : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ImageView(inflater.context)
}
