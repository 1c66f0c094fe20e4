/*
 * Carries one record's id, kType, download URL, version number and depict text as plain fields
 * with matching getters and setters, with no checks or conversion.
 */
package com.talrivel.kaibiedu.model.bean;

public class VersionBean {

    private int id;
    private String kType;
    private String downloadUrl;
    /**
     * versionNo is kept as a String, so nothing here orders two values numerically; a caller
     * comparing them must parse them first.
     */
    private String versionNo;
    private String depict;

    public void setId(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }

    /**
     * The accessor names use a capital K (KType) while the field is kType.
     */
    public void setKType(String kType) {
        this.kType = kType;
    }

    public String getKType() {
        return kType;
    }

    public void setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public void setVersionNo(String versionNo) {
        this.versionNo = versionNo;
    }

    public String getVersionNo() {
        return versionNo;
    }

    public void setDepict(String depict) {
        this.depict = depict;
    }

    public String getDepict() {
        return depict;
    }
}
