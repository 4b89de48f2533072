/*
 * Optional that always holds a value. Equality compares the held values, and the hash adds a fixed
 * offset to the value's hash.
 */
package app.functional;

public final class PresentOptional extends Optional {
    /**
     * Must not be null, because equals and hashCode call methods on it and would throw.
     */
    public final Object reference;

    public PresentOptional(Object reference) {
        this.reference = reference;
    }

    @Override
    public Object get() 
    {
        return reference;
    }

    @Override
    public boolean isPresent() 
    {
        return true;
    }

    @Override
    public boolean equals(Object object) 
    {
        if (object instanceof PresentOptional) {
            PresentOptional that = (PresentOptional) object;
            // Only another PresentOptional can be equal; an instance of any other Optional
            // subclass never is.
            return this.reference.equals(that.reference);
        }
        return false;
    }

    @Override
    public int hashCode() 
    {
        return 0x598df91c + reference.hashCode();
    }

    @Override
    public String toString() 
    {
        StringBuilder sb = new StringBuilder();
        sb.append("Optional.of(");
        sb.append(this.reference);
        sb.append(")");
        
        return sb.toString();
    }
}
