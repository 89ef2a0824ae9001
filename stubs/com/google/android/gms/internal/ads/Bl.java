// Stand-in for a gms ads listener base class (minified Bl).
package com.google.android.gms.internal.ads;

public abstract class Bl {
}
