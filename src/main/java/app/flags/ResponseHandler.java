package app.flags;

import android.util.Log;
import android.widget.Toast;

import com.rennerel.nail_artdesign.AdsCondition.AppControllerNail;

import network.NetworkRequest;

/** The network tab's error listener (kind 29): the grid stays empty and the user is told. */
public final class ResponseHandler implements NetworkRequest.ErrorListener {

    // kind tells the error listeners apart; 29 is the only one used.
    public ResponseHandler(int kind) {
    }

    @Override
    public void onErrorResponse(Exception error) {
        Log.w("ResponseHandler", "design list not loaded", error);
        Toast.makeText(AppControllerNail.appContext, "Couldn't load the designs. Check your connection and try again.",
                Toast.LENGTH_LONG).show();
    }
}
