// Stand-in for the cm.logic library (not served): the base of the exit screen.
package cm.logic.tool;

import androidx.appcompat.app.AppCompatActivity;

public class CMExitActivity extends AppCompatActivity {
}
