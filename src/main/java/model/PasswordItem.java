/*
 * Holds one password string as a single object.
 */
package model;

public class PasswordItem {
    public String password;

    public PasswordItem(String password) {
        this.password = password;
    }
}
