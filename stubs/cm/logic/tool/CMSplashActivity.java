// Stand-in for the cm.logic library (not served): the base of the splash screen. Once the
// subclass has set up its screen it runs the hooks in a splash's order: policy agreed, permissions
// (granted or asked for), the ad request (ads are a stand-in that shows none), then goToMain()
// after getDelayTime() milliseconds.
package cm.logic.tool;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.SpannableString;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;

public abstract class CMSplashActivity extends AppCompatActivity {
    private static final int PERMISSION_REQUEST = 1;
    private final Handler handler = new Handler(Looper.getMainLooper());

    public abstract String[] getPermissions();

    public abstract String getSplashAdKey();

    public abstract String getScene();

    public abstract ViewGroup getContainer();

    public abstract void requestAd();

    public abstract void goToMain();

    public abstract void onSplashPermissionGet();

    public abstract void onUserAgreePolicy();

    public abstract void onUserRefusePolicy();

    public abstract SpannableString getPolicyDialogContent();

    public abstract SpannableString getPermissionDialogContent();

    public abstract long getDelayTime();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        handler.post(this::start);
    }

    private void start() {
        onUserAgreePolicy();
        for (String permission : getPermissions()) {
            if (checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                requestPermissions(getPermissions(), PERMISSION_REQUEST);
                return;
            }
        }
        afterPermissions();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == PERMISSION_REQUEST) {
            afterPermissions();
        }
    }

    private void afterPermissions() {
        onSplashPermissionGet();
        requestAd();
        handler.postDelayed(this::goToMain, getDelayTime());
    }
}
