// Stand-in for Firebase Instance ID: Firebase has no service here, so no token is ever issued and
// the task fails, as it does on a device that cannot reach Firebase. Only the members the app calls.
package com.google.firebase.iid

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

interface InstanceIdResult {
    val token: String
}

class FirebaseInstanceId private constructor() {
    val instanceId: Task<InstanceIdResult>
        get() = Tasks.forException(IllegalStateException("no Firebase service"))

    companion object {
        private val instance = FirebaseInstanceId()

        @JvmStatic
        fun getInstance(): FirebaseInstanceId = instance
    }
}
