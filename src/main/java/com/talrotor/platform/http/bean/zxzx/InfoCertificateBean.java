/*
 * Response envelope whose data holds a CertificateBean.CertificateInfoBean alongside success, code
 * and message.
 */
package com.talrotor.platform.http.bean.zxzx;

public class InfoCertificateBean {

    public boolean success;
    public int code;
    public String message;
    public CertificateBean.CertificateInfoBean data;


}
