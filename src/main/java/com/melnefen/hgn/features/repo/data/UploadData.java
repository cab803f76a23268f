/*
 * Holds the file name returned after an upload and includes it in toString.
 */
package com.melnefen.hgn.features.repo.data;

public class UploadData extends Data {

    /**
     * Public as well as exposed through getFile_name, so other code can read or change it
     * directly.
     */
    public String file_name;

    public String getFile_name() {
        return file_name;
    }

    @Override
    public String toString() {
        return "UploadData{" +
                "file_name='" + file_name + '\'' +
                '}';
    }
}
