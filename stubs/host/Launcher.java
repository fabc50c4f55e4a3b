// Plain stand-in for the mod loaders (NeoForge's FML, Fabric Loader), their Mixin service and the game's start.
package host;

import com.electronwill.nightconfig.core.Config;
import com.electronwill.nightconfig.toml.TomlFormat;
import com.google.gson.*;
import fuzs.forgeconfigapiport.fabric.impl.client.core.ConfigScreenFactoryRegistryImpl;
import java.io.*;
import java.lang.instrument.*;
import java.lang.reflect.Method;
import java.net.URL;
import java.nio.file.*;
import java.security.ProtectionDomain;
import java.util.*;
import net.bytebuddy.agent.ByteBuddyAgent;
import net.fabricmc.api.*;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.crafting.RecipeManager;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.config.ModConfig;
import net.neoforged.neoforge.client.gui.IConfigScreenFactory;
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.tree.*;
import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.launch.platform.container.*;
import org.spongepowered.asm.mixin.*;
import org.spongepowered.asm.mixin.transformer.*;
import org.spongepowered.asm.service.*;

public class Launcher extends MixinServiceAbstract implements IClassProvider, IClassBytecodeProvider, IGlobalPropertyService {
    private static final ClassLoader LOADER = Launcher.class.getClassLoader();
    public static Object configScreen;

    /** Usage: Launcher neoforge|fabric [client] */
    public static void main(String[] args) throws Throwable {
        start(args[0], args.length > 1);
    }

    public static void start(String loader, boolean client) throws Throwable {
        String modId;
        Path root;
        if (loader.equals("neoforge")) {
            Config toml = TomlFormat.instance().createParser().parse(reader("META-INF/neoforge.mods.toml"));
            // NeoForge applies every [[mixins]] entry in mods.toml, but only the first config is
            // booted here.
            boot(toml.<List<Config>>get("mixins").getFirst().get("config"));
            modId = toml.<List<Config>>get("mods").getFirst().get("modId");
            root = root("META-INF/neoforge.mods.toml").getParent();
            ModContainer container = new ModContainer(modId);
            for (Path file : Files.walk(root).filter(f -> f.toString().endsWith(".class")).toList()) {
                ClassNode node = new ClassNode();
                new ClassReader(Files.readAllBytes(file)).accept(node, ClassReader.SKIP_CODE);
                for (AnnotationNode mod : Objects.requireNonNullElse(node.visibleAnnotations, List.<AnnotationNode>of())) {
                    // Without `client`, only the classes for every side, which give no dist.
                    if (mod.desc.equals("Lnet/neoforged/fml/common/Mod;") && mod.values.get(1).equals(modId) && (client || !mod.values.contains("dist"))) {
                        // With client set, every @Mod class is built whatever its dist, whereas
                        // FML skips a class whose dist excludes the running side. Only a
                        // constructor taking one ModContainer is tried, while FML also accepts
                        // ones taking the event bus or Dist.
                        Class.forName(node.name.replace('/', '.')).getConstructor(ModContainer.class).newInstance(container);
                    }
                }
            }
            if (client) configScreen = container.getCustomExtension(IConfigScreenFactory.class).orElseThrow().createScreen(container, null);
        } else {
            JsonObject json = new JsonParser().parse(reader("fabric.mod.json")).getAsJsonObject();
            // Fabric Loader applies every config in the "mixins" array; only the first is booted
            // here.
            boot(json.getAsJsonArray("mixins").get(0).getAsString());
            modId = json.get("id").getAsString();
            root = root("fabric.mod.json");
            JsonObject entrypoints = json.getAsJsonObject("entrypoints");
            ((ModInitializer) Class.forName(entrypoints.getAsJsonArray("main").get(0).getAsString()).getConstructor().newInstance()).onInitialize();
            if (client) {
                ((ClientModInitializer) Class.forName(entrypoints.getAsJsonArray("client").get(0).getAsString()).getConstructor().newInstance()).onInitializeClient();
                configScreen = ConfigScreenFactoryRegistryImpl.INSTANCE.get(modId).apply(modId, null);
            }
        }
        check();
        // Only JSON files directly inside a data/<namespace>/recipe folder are read, since the
        // walk stops three levels below data; the game also loads recipes from subfolders of
        // recipe.
        for (Path file : Files.walk(root.resolve("data"), 3).filter(f -> f.getParent().endsWith("recipe")).toList()) {
            JsonObject json = new JsonParser().parse(Files.readString(file)).getAsJsonObject();
            RecipeManager.RECIPES.put(ResourceLocation.fromNamespaceAndPath(file.getParent().getParent().getFileName().toString(), file.getFileName().toString().replace(".json", "")),
                    BuiltInRegistries.RECIPE_SERIALIZER.get(ResourceLocation.parse(json.get("type").getAsString())).fromJson(json));
        }
        ModConfig.loadConfigs(ModConfig.Type.SERVER, Path.of("serverconfig"));
        for (ResourceLocation registry : BuiltInRegistries.REGISTRY.keySet()) {
            for (ResourceLocation id : BuiltInRegistries.REGISTRY.get(registry).keySet()) if (id.getNamespace().equals(modId)) System.out.println(registry + " " + id);
        }
        if (configScreen != null) System.out.println("config screen: " + configScreen);
    }

    private static Reader reader(String resource) throws IOException {
        return new InputStreamReader(LOADER.getResourceAsStream(resource));
    }

    private static Path root(String resource) throws Exception {
        URL url = LOADER.getResource(resource);
        return Path.of(url.toURI()).getParent();
    }

    // The Mixin service.
    private static final Map<String, Object> PROPERTIES = new HashMap<>();
    private static IMixinTransformer transformer;
    private static Throwable failure;
    private static boolean busy;

    public static synchronized void boot(String config) throws Exception {
        if (transformer != null) return;
        System.setProperty("mixin.service", Launcher.class.getName());
        MixinBootstrap.init();
        Mixins.addConfiguration(config);
        Method gotoPhase = MixinEnvironment.class.getDeclaredMethod("gotoPhase", MixinEnvironment.Phase.class);
        gotoPhase.setAccessible(true);
        gotoPhase.invoke(null, MixinEnvironment.Phase.INIT);
        gotoPhase.invoke(null, MixinEnvironment.Phase.DEFAULT);
        Instrumentation instrumentation = ByteBuddyAgent.install();
        for (Class<?> loaded : instrumentation.getAllLoadedClasses()) {
            if (loaded.getName().startsWith("net.minecraft.")) throw new IllegalStateException(loaded + " was loaded before Mixin booted");
        }
        instrumentation.addTransformer(new ClassFileTransformer() {
            public byte[] transform(ClassLoader loader, String name, Class<?> redefined, ProtectionDomain domain, byte[] bytes) {
                if (loader != LOADER || busy || name == null || name.matches("(org/spongepowered|org/objectweb|net/bytebuddy|host)/.*")) return null;
                busy = true;
                try {
                    return transformer.transformClassBytes(name.replace('/', '.'), name.replace('/', '.'), bytes);
                } catch (Throwable t) {
                    if (failure == null) failure = t;
                    return null;
                } finally {
                    busy = false;
                }
            }
        });
    }

    /** A mixin that did not apply fails the start with its error. */
    public static void check() throws Throwable {
        transformer.audit(MixinEnvironment.getCurrentEnvironment());
        if (failure != null) throw failure;
    }

    public void offer(IMixinInternal internal) {
        if (internal instanceof IMixinTransformerFactory factory) transformer = factory.createTransformer();
        super.offer(internal);
    }

    public String getName() { return "host"; }
    public boolean isValid() { return true; }
    public IClassProvider getClassProvider() { return this; }
    public IClassBytecodeProvider getBytecodeProvider() { return this; }
    public ITransformerProvider getTransformerProvider() { return null; }
    public IClassTracker getClassTracker() { return null; }
    public IMixinAuditTrail getAuditTrail() { return null; }
    public Collection<String> getPlatformAgents() { return List.of(); }
    public IContainerHandle getPrimaryContainer() { return new ContainerHandleVirtual(getName()); }
    public InputStream getResourceAsStream(String name) { return LOADER.getResourceAsStream(name); }
    public URL[] getClassPath() { return new URL[0]; }
    public Class<?> findClass(String name) throws ClassNotFoundException { return findClass(name, false); }
    public Class<?> findClass(String name, boolean init) throws ClassNotFoundException { return Class.forName(name, init, LOADER); }
    public Class<?> findAgentClass(String name, boolean init) throws ClassNotFoundException { return findClass(name, init); }
    public ClassNode getClassNode(String name) throws ClassNotFoundException, IOException { return getClassNode(name, true, 0); }
    public ClassNode getClassNode(String name, boolean transform) throws ClassNotFoundException, IOException { return getClassNode(name, transform, 0); }

    public ClassNode getClassNode(String name, boolean transform, int flags) throws ClassNotFoundException, IOException {
        try (InputStream in = getResourceAsStream(name.replace('.', '/') + ".class")) {
            if (in == null) throw new ClassNotFoundException(name);
            ClassNode node = new ClassNode();
            new ClassReader(in).accept(node, flags);
            return node;
        }
    }

    public IPropertyKey resolveKey(String name) { return new IPropertyKey() { public String toString() { return name; } }; }
    public <T> T getProperty(IPropertyKey key) { return getProperty(key, null); }
    public void setProperty(IPropertyKey key, Object value) { PROPERTIES.put(key.toString(), value); }
    @SuppressWarnings("unchecked")
    public <T> T getProperty(IPropertyKey key, T fallback) { return (T) PROPERTIES.getOrDefault(key.toString(), fallback); }
    public String getPropertyString(IPropertyKey key, String fallback) { return Objects.toString(PROPERTIES.get(key.toString()), fallback); }
}
