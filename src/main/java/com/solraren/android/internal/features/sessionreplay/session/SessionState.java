/*
 * Immutable value made of a session id, a screen number and an int change reason, with
 * field-by-field equality, a matching hash and a readable text form.
 */
package com.solraren.android.internal.features.sessionreplay.session;

public final class SessionState {
  public final long sessionId;
  public final long screenNumber;
  public final int changeReason;

  public SessionState(int changeReason, long sessionId, long screenNumber) {
    this.sessionId = sessionId;
    this.screenNumber = screenNumber;
    this.changeReason = changeReason;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof SessionState)) {
      return false;
    }
    SessionState other = (SessionState) o;
    // Compares the same three fields that hashCode mixes, so equal states always hash alike.
    return sessionId == other.sessionId
        && screenNumber == other.screenNumber
        && changeReason == other.changeReason;
  }

  @Override
  public int hashCode() {
    int result = Long.hashCode(sessionId) * 31;
    result = unnamed.ComposeUtils.hashLong(screenNumber, result, 31);
    // changeReason 0 means no reason, otherwise it is the reason's position plus one
    int reasonHash = changeReason == 0 ? 0 : changeReason - 1;
    // The reason term is added last and is not multiplied: reasons 0 and 1 both add 0, and reason
    // 3 adds 2.
    return result + reasonHash;
  }

  @Override
  public String toString() {
    // Only reason 1 prints SCREEN_NUMBER_CHANGED; every other value, including 0, prints "null".
    return androidx.compose.foundation.a.r(
        new StringBuilder("SessionState(sessionId=")
            .append(sessionId)
            .append(", screenNumber=")
            .append(screenNumber)
            .append(", changeReason="),
        changeReason != 1 ? "null" : "SCREEN_NUMBER_CHANGED",
        ')');
  }
}
