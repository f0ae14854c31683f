/*
 * Serializable base for model classes. Its toString lists every field through reflection,
 * including subclass fields.
 */
package app.model;

import java.io.Serializable;

public abstract class BaseModel implements Serializable {

    private static final long serialVersionUID = -456811026151402726L;

    @Override
    public String toString() {
        return org.apache.commons.lang3.builder.ToStringBuilder.reflectionToString(this);
    }
}
