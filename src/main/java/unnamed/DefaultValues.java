package unnamed;

public final class DefaultValues
{
    public static final int defaultValue;
    
    static
    {
        defaultValue = 0;
        // Reading the field forces SharedStateHolder to initialize.
        final SharedState state = SharedStateHolder.instance;
    }
}
