/*
 * Fetches a JSON description of the minimum supported app version, publishes it through LiveData,
 * and can show a dialog that sends the user to the app's store page. getInstance must run before
 * anything else, because it sets the static context, error callback and LiveData that the request
 * and dialog use. latestVersionRequest queues a Volley request; a parsed response becomes an
 * ApiResponseModel on the LiveData, while a network or parse failure goes to the activity's
 * errorVolley. The dialog always uses whichever context registered most recently.
 */
package com.vallerel.collage.editor.pip.camera.utils.forceupdate;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.KeyEvent;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.MutableLiveData;

import com.android.volley.toolbox.StringRequest;
import com.vallerel.collage.editor.pip.camera.R;

import org.json.JSONObject;

public class AppUpdationHandling {

    // The system property "pip.update.url" points the check at another server, such as the stand-in.
    private String WEB_API_PATH = System.getProperty("pip.update.url", "https://updates.example/pipforceupdate.php");
    private static Context context;
    /**
     * A new instance is created on every getInstance call, so observers must fetch it after that
     * call or they watch an object that no longer receives results.
     */
    private static MutableLiveData<ApiResponseModel> responseModelMutableLiveData;
    public static AppUpdationHandling appUpdationHandling = null;


    private AppUpdationHandling() {
    }

    public interface OnErrorCallBack {
        void errorVolley();
    }

    public static OnErrorCallBack onErrorCallBack;

    /**
     * Each call replaces the shared context, callback and LiveData with those of the newest
     * caller. The cast throws ClassCastException unless cntx implements OnErrorCallBack.
     */
    public static AppUpdationHandling getInstance(Context cntx) {
        if (appUpdationHandling == null)
            appUpdationHandling = new AppUpdationHandling();

        // The hosting activity must implement OnErrorCallBack
        onErrorCallBack = (OnErrorCallBack) cntx;
        // Replacing the LiveData here drops any value and observers tied to the previous caller.
        responseModelMutableLiveData = new MutableLiveData<>();
        context = cntx;
        return appUpdationHandling;
    }


    public void latestVersionRequest() {
        String url = WEB_API_PATH;
        final StringRequest stringRequest = new StringRequest(url,

                response -> {
                    try {
                        // A body such as {"data":{"minversion":5,"title":"T","message":"M"}}
                        // yields a model with minversion 5; a missing key or non-JSON text throws
                        // and ends in errorVolley.
                        JSONObject jsonObject = new JSONObject(response);
                        JSONObject data = jsonObject.getJSONObject("data");
                        int minVersion = data.getInt("minversion");
                        String title = data.getString("title");
                        String message = data.getString("message");

                        ApiResponseModel apiResponseModel = new ApiResponseModel();
                        apiResponseModel.setMesasge(message);
                        apiResponseModel.setMinversion(minVersion);
                        apiResponseModel.setTitle(title);
                        // setValue must run on the main thread, which is where Volley delivers
                        // responses by default.
                        responseModelMutableLiveData.setValue(apiResponseModel);

                    } catch (Exception e) {
                        e.printStackTrace();
                        onErrorCallBack.errorVolley();
                    }
                },
                error -> {
                    onErrorCallBack.errorVolley();
                });
        // The request runs asynchronously; nothing is returned, so results arrive only through the
        // LiveData or the callback.
        VolleySingleton.getInstance(context).addToRequestQueue(stringRequest, "gv.check.latestversion");


    }


    public static void updateVersionDialog(String title, String message) {
        final android.app.AlertDialog.Builder dlgAlert = new android.app.AlertDialog.Builder(context);
        // The stored context must be an AppCompatActivity or this cast throws ClassCastException.
        View view = ((AppCompatActivity) context).getLayoutInflater().inflate(R.layout.layout_update_app_dialog, null);
        dlgAlert.setView(view);
        dlgAlert.setTitle(title).setMessage(message);
        dlgAlert.setPositiveButton("Update",
                (dialog, which) -> {
                    dialog.dismiss();
                    // Opens the Play Store listing for this app's own package name, then finishes
                    // the activity so the outdated screen cannot be used.
                    context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" +
                            context.getPackageName())));
                    ((AppCompatActivity) context).finish();
                });

        final android.app.AlertDialog alertDialog = dlgAlert.create();

        // No negative button is set, so outside taps and keys cannot dismiss the dialog; only
        // Update or the back key leave it.
        alertDialog.setCanceledOnTouchOutside(false);
        // Back key closes the whole app; all other keys are consumed
        alertDialog.setOnKeyListener((dialog, keyCode, event) -> {

            if (keyCode == KeyEvent.KEYCODE_BACK) {
                alertDialog.dismiss();
                ((AppCompatActivity) context).finishAffinity();
            }
            return true;
        });
        alertDialog.show();
    }

    public static MutableLiveData<ApiResponseModel> getResponseModelMutableLiveData() {
        return responseModelMutableLiveData;
    }
}
