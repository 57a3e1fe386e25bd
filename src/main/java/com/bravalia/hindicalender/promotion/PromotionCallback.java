/*
 * Receives fetch outcomes: success gets (result, key), failure gets (key, result).
 */
package com.bravalia.hindicalender.promotion;

public interface PromotionCallback {

    void onSuccessRead(String result,String Requestkey);
    void onFailRead(String Requestkey,String result);
}
