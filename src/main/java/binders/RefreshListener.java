package binders;

/** UpdateListener under the name the clickable text holder gives its copy action. */
public interface RefreshListener extends UpdateListener {
}
