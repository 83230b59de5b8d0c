package app.model;

/**
 * One swatch of the colour list: its colour as "#RRGGBB" and its id.
 */
public class ColorItem {
    public String color;
    public Integer id;

    public ColorItem(String color, Integer id) {
        this.color = color;
        this.id = id;
    }
}
