/*
 * A function object that takes no arguments and does nothing when invoked.
 */
package com.vallaren.adidas.kz.presentation.screens.checkout.ui

// ── No-op helpers ──────────────────────────────────────────────────────────────

internal object NoOpAction : () -> Unit {
    override fun invoke() {}
}
