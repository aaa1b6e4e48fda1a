// Stand-in for the event transport's encoding name, equal to another of the same name.
package encoding;

public final class EncodingName {
    public final String name;

    /**
     * A null name is accepted here, unlike the transport library's Encoding.of, which throws.
     */
    public EncodingName(String name) {
        this.name = name;
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof EncodingName && ((EncodingName) obj).name.equals(name);
    }

    @Override
    public int hashCode() {
        return name.hashCode();
    }
}
