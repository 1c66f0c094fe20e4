/*
 * Stand-in for Jolyglot's JolyglotGenerics (no registry here serves it): JSON to and from objects.
 */
package io.victoralbertos.jolyglot;

import java.lang.reflect.Type;

public interface JolyglotGenerics {
    String toJson(Object src);

    <T> T fromJson(String json, Type type);
}
