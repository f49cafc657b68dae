package ui;

/** Ties a list's paging state to the object that owns and loads its pages. */
public final class ContentHolder {
    public final Object owner;

    public ContentHolder(Object owner) {
        this.owner = owner;
    }
}
