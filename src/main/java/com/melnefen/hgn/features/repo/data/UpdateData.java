/*
 * Holds the version info returned for an update check and compares it with the running app's
 * version number. isExistUpdate reads vno from the nested VersionInfoBean. The bean's other fields
 * are plain getters and setters, except that the isUpdate flag is turned into a boolean.
 */
package com.melnefen.hgn.features.repo.data;

public class UpdateData extends Data {

    private VersionInfoBean versionInfo;

    public VersionInfoBean getVersionInfo() {
        return versionInfo;
    }

    /**
     * True only when the given number is strictly lower than the published vno: current 5 against
     * vno 6 gives true, while 6 against 6 gives false. versionInfo must be set first, since it is
     * dereferenced without a null check.
     */
    public boolean isExistUpdate(int currentVno) {
        return currentVno < getVersionInfo().getVno();
    }


    /**
     * Static nested class, usable without an UpdateData; unlike the outer class it does not extend
     * Data.
     */
    public static class VersionInfoBean {

        private int page;
        private int rows;
        private int id;
        private String vid;
        private int vno;
        private int minvno;
        private int ptype;
        private int isUpdate;
        private long appTime;
        private String downloadUrl;
        private String cover;
        private String exp;

        public long getAppTime() {
            return appTime;
        }

        public void setAppTime(long appTime) {
            this.appTime = appTime;
        }

        public String getCover() {
            return cover;
        }

        public void setCover(String cover) {
            this.cover = cover;
        }

        public String getDownloadUrl() {
            return downloadUrl;
        }

        public void setDownloadUrl(String downloadUrl) {
            this.downloadUrl = downloadUrl;
        }

        public String getExp() {
            return exp;
        }

        public void setExp(String exp) {
            this.exp = exp;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        /**
         * Converts the int flag to a boolean: only the value 1 counts as true, so 0, 2 or any
         * other value gives false.
         */
        public boolean isUpdate() {
            return isUpdate == 1;
        }

        public void setIsUpdate(int isUpdate) {
            this.isUpdate = isUpdate;
        }

        public int getMinvno() {
            return minvno;
        }

        public void setMinvno(int minvno) {
            this.minvno = minvno;
        }

        public int getPage() {
            return page;
        }

        public void setPage(int page) {
            this.page = page;
        }

        public int getPtype() {
            return ptype;
        }

        public void setPtype(int ptype) {
            this.ptype = ptype;
        }

        public int getRows() {
            return rows;
        }

        public void setRows(int rows) {
            this.rows = rows;
        }

        public String getVid() {
            return vid;
        }

        public void setVid(String vid) {
            this.vid = vid;
        }

        public int getVno() {
            return vno;
        }

        public void setVno(int vno) {
            this.vno = vno;
        }

    }
}
