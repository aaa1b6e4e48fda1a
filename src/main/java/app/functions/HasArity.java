package app.functions;

public interface HasArity {
    int getArity();
}
