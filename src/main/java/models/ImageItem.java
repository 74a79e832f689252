package models;

/**
 * An image and its complaint state: whether it has a report, the report text, and whether it is
 * blocked for a violation.
 */
public final class ImageItem {
    public final String imageUrl;
    public final boolean hasReport;
    public final String report;
    public final boolean blocked;

    public ImageItem(String imageUrl) {
        this(imageUrl, false, "", false);
    }

    public ImageItem(String imageUrl, boolean hasReport, String report, boolean blocked) {
        this.imageUrl = imageUrl;
        this.hasReport = hasReport;
        this.report = report;
        this.blocked = blocked;
    }
}
