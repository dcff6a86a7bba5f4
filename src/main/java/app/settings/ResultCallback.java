/*
 * Callback that receives a single string result from settings operations.
 */
package app.settings;

public interface ResultCallback {

    void onResult(String result);
}
