// Stand-in for the push/analytics SDK's entry point (the SDK is not in the tree and is not served):
// the members the app calls, keeping their state in memory.
package com.pelveno.core

import com.pelveno.core.domain.model.ecom.EcomEvent
import com.pelveno.core.domain.model.user.User

interface Pelveno {
    fun setUserAttributes(externalUserId: String, user: User)
    fun updatePushPermissionStatus()
    fun trackEcomEvent(event: EcomEvent)
}
