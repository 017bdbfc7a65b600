/*
 * Reply envelope for creating an Alipay charge. data describes the charge: order number, app,
 * amount, currency, channel, subject and body, and client IP. It also holds paid, refunded and
 * reversed flags, refund and settle amounts, and created and expiry times. refunds gives a list of
 * refund records, with hasMore telling whether more exist. credential.alipay.orderInfo holds the
 * Alipay order info string for the payment.
 */
package com.talrotor.platform.http.bean.zxzx;

import java.io.Serializable;
import java.util.List;

public class AliPayChargeInfo implements Serializable {

    public DataEntity data;
    public boolean success;
    public int code;
    public String message;

    public static class DataEntity {
        public String id;
        public String object;
        public String orderNo;
        public String app;
        public ExtraEntity extra;
        public boolean livemode;
        public boolean refunded;
        public boolean reversed;
        public String currency;
        public int amountRefunded;
        public RefundsEntity refunds;
        public int amountSettle;
        public boolean paid;
        public String body;
        public String created;
        public String timeExpire;
        public String channel;
        /**
         * Kept as an int, like amountRefunded and amountSettle, so no fractional part is stored.
         */
        public int amount;
        public String clientIp;
        public String subject;
        public MetadataEntity metadata;
        public CredentialEntity credential;

        public static class ExtraEntity {
            public String rn_check;
        }

        public static class RefundsEntity {
            public String object;
            public boolean hasMore;
            /**
             * Declared with a wildcard element type, so refund entries can only be read as plain
             * objects.
             */
            public List<?> data;
            public String uRL;
        }

        /**
         * Has no fields, so no key inside the metadata object is kept.
         */
        public static class MetadataEntity {

        }

        public static class CredentialEntity {
            public String object;
            public AlipayEntity alipay;

            public static class AlipayEntity {
                /**
                 * The Alipay credential's single value, as one string.
                 */
                public String orderInfo;
            }
        }
    }
}
