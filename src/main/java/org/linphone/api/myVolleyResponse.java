package org.linphone.api;

/**
 * Answer of a server request: the body with the name of the API asked, or why it failed.
 */
public interface myVolleyResponse {
    void OnresponseSuccess(String response, String APIName);

    void OnresponseFailed(String Message);
}
