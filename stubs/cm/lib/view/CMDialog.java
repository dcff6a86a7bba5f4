// Stand-in for the cm.lib library (not served): the base dialog.
package cm.lib.view;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDialog;

public class CMDialog extends AppCompatDialog {
    public CMDialog(AppCompatActivity activity) {
        super(activity);
    }
}
