/*
 * A value key pairing a class id with its type parameter counts. Because equals and hashCode
 * compare both fields, two separately built requests with equal parts hit the same memo entry.
 */
package descriptors;

import classids.ClassIdentifier;

import java.util.List;
import java.util.Objects;

/** kotlin-reflect's NotFoundClasses.ClassRequest under an invented name: a class id and its type parameter counts, a memo key. */
public final class ClassRequest {
    public final ClassIdentifier classId;
    public final List typeParametersCount;

    public ClassRequest(ClassIdentifier classId, List typeParametersCount) {
        this.classId = classId;
        this.typeParametersCount = typeParametersCount;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof ClassRequest)) {
            return false;
        }
        ClassRequest request = (ClassRequest) other;
        // Objects.equals counts two nulls as equal. List equality compares elements in order, so a
        // list of counts such as [1, 2] does not match [2, 1].
        return Objects.equals(classId, request.classId) && Objects.equals(typeParametersCount, request.typeParametersCount);
    }

    @Override
    public int hashCode() {
        // This is built from the same two fields as equals, so requests that are equal also have
        // equal hashes.
        return Objects.hash(classId, typeParametersCount);
    }
}
