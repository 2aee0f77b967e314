package stubs;

import android.content.Context;
import android.net.Uri;

import com.app.szt.R;
import com.app.szt.util.PreferencesUtils;

import org.robolectric.RuntimeEnvironment;

import java.io.IOException;

/**
 * Stand-in for signing in and choosing a subject: starts the backend stand-in, and writes what
 * PreferencesUtils reads.
 */
public class SignIn {

    public static void as(String studentId, String token, String subjectId) throws IOException {
        Context context = RuntimeEnvironment.getApplication();
        Backend.start(Uri.parse(context.getString(R.string.base_url)).getPort());
        context.getSharedPreferences(PreferencesUtils.NAME, Context.MODE_PRIVATE).edit()
                .putString("userId", studentId)
                .putString("token", token)
                .putString("tikuSubjectId", subjectId)
                .commit();
    }
}
