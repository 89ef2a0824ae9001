// Stand-in for the ad SDK's custom native ad held by a mediation listener (minified i9).
package com.google.android.gms.internal.ads;

public interface i9 {
}
