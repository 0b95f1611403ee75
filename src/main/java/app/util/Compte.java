/*
 * Plain holder of one saved account; id stays 0 until a query sets it from the row.
 */
package app.util;

// A saved account: its number (column compte_num), its name (compte_name) and its row id.
public class Compte {
    public int id;
    public String rip;
    public String name;

    public Compte(String number, String name) {
        this.rip = number;
        this.name = name;
    }
}
