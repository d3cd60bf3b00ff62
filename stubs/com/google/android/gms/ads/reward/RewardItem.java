// Stand-in for the AdMob SDK, which no registry here serves: no ad network is reached.
package com.google.android.gms.ads.reward;

/**
 * The reward that a watched video grants.
 */
public interface RewardItem {
}
