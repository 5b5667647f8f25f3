package com.drateno.sdk.share.constants;

/**
 * The social networks that a game can share to.
 */
public enum Yodo1SNSType {
    /**
     * Jobs pick a constant by name through valueOf, so renaming one breaks the string that names
     * it.
     */
    Yodo1SNSTypeInstagram,
    Yodo1SNSTypeWeixinContacts,
    Yodo1SNSTypeWeixinMoments,
    Yodo1SNSTypeFacebook,
    Yodo1SNSTypeTwitter,
    Yodo1SNSTypeSinaWeibo,
    Yodo1SNSTypeMessager,
    Yodo1SNSTypeTencentQQ
}
