package com.obsabex.railway.pdf;

/**
 * One practice-set row: its label, icon and PDF link.
 */
public class Product {
    public int id;
    public String title;
    public int image;
    public String link;

    public Product(int id, String title, int image, String link) {
        this.id = id;
        this.title = title;
        this.image = image;
        this.link = link;
    }
}
