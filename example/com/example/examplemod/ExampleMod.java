/*
 * Acts as the host for a DuskLib demo. onInitialize registers a creative tab, two items and the
 * text for the tab's title, starts the world-stats listeners and hooks a DuskData round trip onto
 * server start. main then runs the initializers, builds a server over a world folder, fires the
 * host events one by one and prints what DuskLib produced: the stats file, the tab's item ids, a
 * dice roll and the generated en_us lang file. Listeners only hear events fired after they
 * register, so the initializers must run first.
 */
package com.example.examplemod;

import com.fenvirel.library.DuskCreativeTab;
import com.fenvirel.library.DuskData;
import com.fenvirel.library.DuskItemRegistry;
import com.fenvirel.library.DuskLangHandler;
import com.fenvirel.library.DuskRandom;
import com.fenvirel.library.DuskWorldStats;

import java.nio.file.Files;
import java.nio.file.Path;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.datagen.v1.DataGeneratorEntrypoint;
import net.fabricmc.fabric.api.datagen.v1.FabricDataGenerator;
import net.fabricmc.fabric.api.entity.event.v1.ServerEntityLevelChangeEvents;
import net.fabricmc.fabric.api.entity.event.v1.ServerLivingEntityEvents;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerLifecycleEvents;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.fabricmc.fabric.api.networking.v1.ServerPlayConnectionEvents;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.server.network.ServerGamePacketListenerImpl;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.boss.enderdragon.EnderDragon;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

/**
 * A mod that uses DuskLib; its main plays the host (Minecraft with Fabric), which cannot run here.
 */
public class ExampleMod implements ModInitializer {

    /**
     * Static so main can read the tab that onInitialize built on a throwaway instance.
     */
    static DuskCreativeTab tab;

    @Override
    public void onInitialize() {
        // Made before the tab so the icon supplier can capture it.
        Item ruby = new Item();
        // The tab's id becomes examplemod:items and its title key creativeTab.examplemod.items,
        // which the lang entry below names.
        tab = new DuskCreativeTab("examplemod", "items", () -> new ItemStack(ruby));
        // Registers examplemod:ruby, records the en_us name Ruby under item.examplemod.ruby and
        // lists the item in the tab; ruby_sword likewise becomes Ruby Sword.
        DuskItemRegistry.register("examplemod", "ruby", ruby, tab);
        DuskItemRegistry.register("examplemod", "ruby_sword", new Item(), tab);
        DuskLangHandler.add("creativeTab.examplemod.items", "Example Items");
        DuskWorldStats.initialize();
        ServerLifecycleEvents.SERVER_STARTED.register(server -> {
            // A second, new instance with the same name reads the value back, so the value does
            // not depend on the instance that set it.
            new DuskData(server, "example").set("greeting", "hello");
            System.out.println("DuskData read back: " + new DuskData(server, "example").get("greeting"));
        });
    }

    /** Runs the mod as the host would, on the world folder given (default run/world). */
    public static void main(String[] args) throws Exception {
        new ExampleMod().onInitialize();
        FabricLoader.getInstance().getEntrypoints("client", ClientModInitializer.class)
                .forEach(ClientModInitializer::onInitializeClient);

        Path world = Path.of(args.length > 0 ? args[0] : "run/world");
        ServerLevel overworld = new ServerLevel(Level.OVERWORLD);
        MinecraftServer server = new MinecraftServer(world, overworld);
        ServerPlayer steve = new ServerPlayer(overworld);
        server.getPlayerList().getPlayers().add(steve);
        // Runs each server-start listener registered during initialization, including the DuskData
        // round trip.
        ServerLifecycleEvents.SERVER_STARTED.invoker().onServerStarted(server);
        // A player who is not in the player list joins from the Nether, with a null packet sender.
        ServerPlayConnectionEvents.JOIN.invoker().onPlayReady(
                new ServerGamePacketListenerImpl(new ServerPlayer(new ServerLevel(Level.NETHER))), null, server);
        ServerEntityLevelChangeEvents.AFTER_PLAYER_CHANGE_LEVEL.invoker()
                .afterChangeLevel(steve, overworld, new ServerLevel(Level.END));
        // The dragon's type must be registered before its death event fires; registering
        // minecraft:ender_dragon a second time in the same run throws.
        EntityType dragon = Registry.register(BuiltInRegistries.ENTITY_TYPE,
                Identifier.tryBuild("minecraft", "ender_dragon"), new EntityType());
        ServerLivingEntityEvents.AFTER_DEATH.invoker().afterDeath(new EnderDragon(dragon, overworld), null);
        overworld.setGameTime(24000);
        ServerTickEvents.END_SERVER_TICK.invoker().onEndTick(server);

        System.out.println(Files.readString(world.resolve("dusklib/world_stats.json")));
        System.out.println("Tab lists: " + tab.get().getDisplayItems().stream().map(BuiltInRegistries.ITEM::getKey).toList());
        System.out.println("DuskRandom.range(1, 6): " + DuskRandom.range(1, 6));

        // Sits beside the world folder, so run/world gives run/generated.
        Path generated = world.resolveSibling("generated");
        FabricDataGenerator generator = new FabricDataGenerator(generated, "dusklib");
        FabricLoader.getInstance().getEntrypoints("fabric-datagen", DataGeneratorEntrypoint.class)
                .forEach(entrypoint -> entrypoint.onInitializeDataGenerator(generator));
        generator.run();
        System.out.println(Files.readString(generated.resolve("assets/dusklib/lang/en_us.json")));
    }
}
