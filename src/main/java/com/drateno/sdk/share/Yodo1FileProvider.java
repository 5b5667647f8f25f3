/*
 * Concrete subclass adding nothing beyond the inherited base file provider.
 */
package com.drateno.sdk.share;

import com.drateno.android.sdk.base.Yodo1BaseFileProvider;

public class Yodo1FileProvider extends Yodo1BaseFileProvider {

}
