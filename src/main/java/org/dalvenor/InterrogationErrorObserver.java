package org.dalvenor;

/**
 * Told when the challenge web view could not complete the interrogation of [domain]: a load error, an
 * HTTP error answer or a page that never loaded its script (ChallengeWebViewClient, JsBridge).
 */
public interface InterrogationErrorObserver {
    void onInterrogationError(String domain, int errorCode, String description, String msg);
}
