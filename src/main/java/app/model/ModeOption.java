package app.model;

/**
 * An entry of an option picker: toString() is the label the picker shows, value what is sent.
 */
public class ModeOption {
    public String name;
    public int value;

    public ModeOption(String name, int value) {
        this.name = name;
        this.value = value;
    }

    @Override
    public String toString() {
        return name;
    }
}
