// Stand-in for Forge's ModLoadingContext.
package net.minecraftforge.fml;

import java.util.ArrayList;
import java.util.List;

import net.minecraftforge.fml.config.IConfigSpec;
import net.minecraftforge.fml.config.ModConfig;

public class ModLoadingContext {
    private static final ModLoadingContext context = new ModLoadingContext();
    public final List<IConfigSpec<?>> configs = new ArrayList<>();

    public static ModLoadingContext get() {
        return context;
    }

    /**
     * Ignores type; Forge builds and registers a ModConfig instead.
     */
    public void registerConfig(ModConfig.Type type, IConfigSpec<?> spec) {
        configs.add(spec);
    }
}
