// Stand-in for the push/analytics SDK: the application that owns the SDK instance.
package com.pelveno.core

interface PelvenoApplication {
    val pelvenoInstance: Pelveno
}
