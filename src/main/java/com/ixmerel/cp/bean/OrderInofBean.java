package com.ixmerel.cp.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The order member/buy creates.
 */
public class OrderInofBean implements Serializable {

    /**
     * What the payment SDKs need: the WeChat PayReq fields, or Alipay's signed orderString.
     */
    public static class OrderInfoBean implements Serializable {
        public String appid;
        public String partnerid;
        public String prepayid;
        public String noncestr;
        public String timestamp;
        /**
         * "package" is a Java keyword, so the JSON key maps to packageX.
         */
        @SerializedName("package")
        public String packageX;
        public String sign;
        /**
         * The fields above serve WeChat Pay, this one Alipay.
         */
        public String orderString;
    }
}
