package app.keyboard2;

/** The vibes component as KeyboardSupport.createVibesComponent hands it out; KeyboardDependencies builds it. */
public interface Editor {
}
