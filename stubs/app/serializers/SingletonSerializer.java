// Stand-in for kotlinx.serialization's ObjectSerializer (kotlinx.serialization.internal.ObjectSerializer, internal
// to that library, so not reachable from here): the serializer of a singleton object, with only the member the app
// reads, the annotations its descriptor carries.
package app.serializers;

import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.List;

public class SingletonSerializer {
    private final List<Annotation> annotations;

    public SingletonSerializer(List<Annotation> annotations) {
        this.annotations = annotations;
    }

    public SingletonSerializer() {
        this(Collections.emptyList());
    }

    public List<Annotation> getAnnotations() {
        return annotations;
    }
}
