// Vungle (Liftoff) SDK stand-in (com.vungle.ads): no Vungle ads here. Only the member that
// app.tasks2.ActionRunnable calls; it does nothing.
package com.vungle.ads;

/** Stands in for the SDK's bid-token callback; no token is ever produced here. */
public interface BidTokenCallback {
}
