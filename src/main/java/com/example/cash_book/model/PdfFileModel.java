package com.example.cash_book.model;

/**
 * One saved report file in the saved-reports tabs: its path and name, the size (or display name)
 * line and the modified-date line shown under it.
 */
public class PdfFileModel {
    private String filePath;
    private String fileName;
    /**
     * Size and date are fixed at construction; a rename changes only the path and name, through
     * the setters.
     */
    private final String fileSize;
    private final String fileDate;

    public PdfFileModel(String filePath, String fileName, String fileSize, String fileDate) {
        this.filePath = filePath;
        this.fileName = fileName;
        this.fileSize = fileSize;
        this.fileDate = fileDate;
    }

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getFileSize() {
        return fileSize;
    }

    public String getFileDate() {
        return fileDate;
    }
}
