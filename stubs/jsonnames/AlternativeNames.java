/* Stand-in for kotlinx-serialization-json's alternative-names map (its JsonNamesMap, the 1.4 form; the json library is not had here). */
package jsonnames;

import java.lang.annotation.Annotation;
import java.util.HashMap;
import java.util.Map;

import kotlinx.serialization.descriptors.SerialDescriptor;

public final class AlternativeNames {
    private AlternativeNames() {
    }

    /** Each name a JsonNames element annotation gives, mapped to its element's index; a name given twice is an error. */
    public static Map<String, Integer> buildAlternativeNamesMap(SerialDescriptor descriptor) {
        Map<String, Integer> names = new HashMap<>();
        for (int i = 0; i < descriptor.getElementsCount(); i++) {
            for (Annotation annotation : descriptor.getElementAnnotations(i)) {
                if (!annotation.annotationType().getSimpleName().equals("JsonNames")) continue;
                String[] given;
                try {
                    given = (String[]) annotation.annotationType().getMethod("names").invoke(annotation);
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException(e);
                }
                for (String name : given) {
                    Integer other = names.put(name, i);
                    if (other != null) {
                        throw new IllegalStateException("Name '" + name + "' of " + descriptor.getSerialName() + " is given to both "
                                + descriptor.getElementName(other) + " and " + descriptor.getElementName(i));
                    }
                }
            }
        }
        return names;
    }
}
