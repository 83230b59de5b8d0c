package app.model;

/**
 * One button of a mode or direction list: the label it shows and the id it sends.
 */
public class ActionItem {
    public String label;
    public Integer id;

    public ActionItem(String label, Integer id) {
        this.label = label;
        this.id = id;
    }
}
