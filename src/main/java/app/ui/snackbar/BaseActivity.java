/*
 * The theme is applied before super.onCreate, so the first views inflated already use it. The
 * other members are stateless helpers over the platform's activity start and Toast, and the
 * Material Snackbar.
 */
package app.ui.snackbar;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.snackbar.Snackbar;
import com.priviren.setinstone.ui.activities.SettingsActivity;

/** What every screen of the app shares: the rate-dialog opt-out, fading starts, toasts and snackbars. */
public class BaseActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The light or dark theme chosen in the settings holds from the first screen on.
        SettingsActivity.applyTheme();
        super.onCreate(savedInstanceState);
    }

    /** False once the user chose "rate now" in the rate dialog. */
    public boolean canShowRateDialog() {
        // Reads the "rd_decline" flag from the "RatePicturePaste" preferences file. A missing flag
        // counts as not declined, so the dialog may show.
        return !getSharedPreferences("RatePicturePaste", MODE_PRIVATE).getBoolean("rd_decline", false);
    }

    public void openActivityWithFade(Class<?> activityClass) {
        startActivity(new Intent(this, activityClass));
        // Must come right after startActivity to replace that start's transition with a fade.
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }

    public void showToast(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    public void showSnackbar(View view, String message) {
        Snackbar.make(view, message, Snackbar.LENGTH_LONG).show();
    }

    public void Snack(String message) {
        // android.R.id.content is the activity's content frame, so the snackbar attaches to the
        // whole screen.
        showSnackbar(findViewById(android.R.id.content), message);
    }
}
