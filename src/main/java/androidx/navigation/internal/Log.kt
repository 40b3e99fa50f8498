package androidx.navigation.internal

class Log {
    companion object {
        fun i(tag: String, message: String) {
            // Logs at info level under the caller's tag (NavController passes "NavController").
            android.util.Log.i(tag, message)
        }
    }
}
