/*
 * Holds the update-check reply: CheckUpdate reads merchant as the APK download URL, and it never
 * reads supervise.
 */
package com.jalnolia.specialequipmentclient.check;

/**
 * 检测是否需要更新实体
 */

public class CheckUpdateEntity {
    private String supervise;
    private String merchant;

    public String getSupervise() {
        return supervise;
    }

    public void setSupervise(String supervise) {
        this.supervise = supervise;
    }

    public String getMerchant() {
        return merchant;
    }

    public void setMerchant(String merchant) {
        this.merchant = merchant;
    }
}
