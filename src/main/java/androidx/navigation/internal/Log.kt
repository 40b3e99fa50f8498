package androidx.navigation.internal

class Log {
    companion object {
        fun a(message: String) {
            // Logs at info level under the fixed tag "NavController", whatever the caller.
            android.util.Log.i("NavController", message)
        }
    }
}
