/*
 * Handles one purchase and then sets the shared flag, which stays unset if handling throws.
 */
package com.dornenor.aichat.viewmodel

import com.android.billingclient.api.Purchase
import kotlin.jvm.internal.Ref

suspend fun purchaseCoroutine(
    model: GooglePayViewModel,
    purchase: Purchase,
    holder: Ref.BooleanRef
) {
    model.handlePurchase(purchase)
    holder.element = true
}
