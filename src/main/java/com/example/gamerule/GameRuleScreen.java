/*
 * Shows a searchable list of every game rule of the integrated server, or only a notice when the
 * client has no integrated server. Initialization loads all rules into gameRuleEntries and copies
 * them into filteredEntries. Typing in the search field refills filteredEntries and replaces the
 * list widget, since a widget only reads its list when it is built. The list and search field are
 * drawn by hand in the render method, and the Done button returns to the parent screen.
 */
package com.example.gamerule;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import net.minecraft.class_1928;
import net.minecraft.class_2561;
import net.minecraft.class_332;
import net.minecraft.class_342;
import net.minecraft.class_4185;
import net.minecraft.class_437;

public class GameRuleScreen extends class_437 {
    private final class_437 parent;
    private GameRuleListWidget listWidget;
    private final List<GameRuleEntry> gameRuleEntries = new ArrayList<>();
    /**
     * This same list instance is handed to every list widget, so it must be refilled before a
     * widget is built from it.
     */
    private final List<GameRuleEntry> filteredEntries = new ArrayList<>();
    private class_342 searchField;
    private String lastSearch = "";
    /**
     * True when there is no integrated server; then no rules, search field or list are created,
     * and only the notice is drawn.
     */
    private boolean isServerWorld = false;

    public GameRuleScreen() {
        this(null);
    }

    public GameRuleScreen(class_437 parent) {
        super(class_2561.method_43471("screen.gamerule-menu.title"));
        this.parent = parent;
    }

    @Override
    protected void method_25426() {
        super.method_25426();
        
        // Clear lists so re-initialization doesn't duplicate entries
        gameRuleEntries.clear();
        filteredEntries.clear();
        // The search text resets as well, because a new empty search field is built below and the
        // list starts unfiltered.
        lastSearch = "";
        
        if (field_22787 != null) {
            // Without an integrated server this is a remote world
            isServerWorld = field_22787.method_1576() == null;
            
            if (!isServerWorld) {
                class_1928 gameRules = field_22787.method_1576().method_3767();
                
                // Load the gamerule list
                loadGameRulesDirectly(gameRules);
                
                // Show all gamerules
                filteredEntries.addAll(gameRuleEntries);
                
                // Create search field
                searchField = new class_342(
                    this.field_22793, 
                    this.field_22789 / 2 - 150, 
                    40, // Just below the title
                    300, 
                    20, 
                    class_2561.method_43470("Search")
                );
                searchField.method_47404(class_2561.method_43470("Search gamerules..."));
                searchField.method_1863(this::onSearchChanged);
                this.method_25429(searchField);
                this.method_48265(searchField);
                
                // Create list widget
                listWidget = new GameRuleListWidget(field_22787, this.field_22789, this.field_22790 - 100, 68, 50, filteredEntries);
                // The list is screen height minus 100 pixels tall, with rows of 50 pixels starting
                // at y 68, below the search field, which spans y 40 to 60.
                this.method_25429(listWidget);
                
                // Debug info log
                GameRuleMod.LOGGER.info("=== DEBUG INFO ===");
                GameRuleMod.LOGGER.info("Total gamerules loaded: {}", gameRuleEntries.size());
                GameRuleMod.LOGGER.info("Filtered entries: {}", filteredEntries.size());
                GameRuleMod.LOGGER.info("List widget height: {}", this.field_22790 - 100);
                GameRuleMod.LOGGER.info("Item height: 50");
            }
        }
        
        // Done button
        this.method_37063(class_4185.method_46430(class_2561.method_43471("gui.done"), button -> this.method_25419())
            .method_46434(this.field_22789 / 2 - 100, this.field_22790 - 28, 200, 20)
            .method_46431());
    }
    
    /**
     * Appends to gameRuleEntries without clearing it, so the caller must clear the list first, as
     * initialization does.
     */
    private void loadGameRulesDirectly(class_1928 gameRules) {
        // Collect every gamerule through the GameRules visitor
        gameRules.method_20744(new class_1928.class_4311() {
            public <T extends class_1928.class_4315<T>> void method_20762(class_1928.class_4313<T> key, class_1928.class_4314<T> type) {
                T rule = gameRules.method_20746(key);
                gameRuleEntries.add(new GameRuleEntry(key, rule, type));
                GameRuleMod.LOGGER.info("Loaded gamerule: {} = {}", key.method_20771(), rule.toString());
            }
        });
        
        GameRuleMod.LOGGER.info("Total {} gamerules loaded", gameRuleEntries.size());
    }
    
    private void onSearchChanged(String search) {
        lastSearch = search;
        filterEntries(search);
    }
    
    private void filterEntries(String search) {
        filteredEntries.clear();
        
        if (search.isEmpty()) {
            filteredEntries.addAll(gameRuleEntries);
        } else {
            // Matching ignores case and checks both the raw and the formatted name: searching
            // "daylight cycle" finds doDaylightCycle through its formatted form Do Daylight Cycle,
            // which the raw name alone would miss.
            String lowerSearch = search.toLowerCase(Locale.ROOT);
            for (GameRuleEntry entry : gameRuleEntries) {
                String name = entry.getName().toLowerCase(Locale.ROOT);
                String formatted = formatGameRuleName(entry.getName()).toLowerCase(Locale.ROOT);
                if (name.contains(lowerSearch) || formatted.contains(lowerSearch)) {
                    filteredEntries.add(entry);
                }
            }
        }
        
        // Recreate the list widget to apply the filter
        if (listWidget != null) {
            // The old widget is removed before the new one is added, so the screen never keeps
            // both as children; with no list widget, as for a remote world, only the lists are
            // updated.
            this.method_37066(listWidget);
            listWidget = new GameRuleListWidget(field_22787, this.field_22789, this.field_22790 - 100, 68, 50, filteredEntries);
            this.method_25429(listWidget);
            
            // Keep focus on the search field
            this.method_25395(searchField);
        }
    }
    
    private String formatGameRuleName(String name) {
        // Split CamelCase into words and capitalize the first letter
        String formatted = name.replaceAll("([A-Z])", " $1")
                               .replaceAll("_", " ")
                               .trim();
        // Unlike the row's formatter, this keeps hyphens, so search can match a spelling that
        // differs from what the row shows. substring(0, 1) needs a name that is non-empty after
        // trimming, and the first character is uppercased in the default locale.
        return formatted.substring(0, 1).toUpperCase() + formatted.substring(1);
    }

    @Override
    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        // Draw background
        this.method_25420(context, mouseX, mouseY, delta);
        
        // Only the notice is drawn for a remote world; the super call at the end still runs in
        // both cases.
        if (isServerWorld) {
            // Message for remote worlds
            context.method_25294(this.field_22789 / 2 - 150, this.field_22790 / 2 - 80, this.field_22789 / 2 + 150, this.field_22790 / 2 + 80, 0xDD000000);
            context.method_25300(this.field_22793, "This mod only works in Singleplayer", this.field_22789 / 2, this.field_22790 / 2, 0xFF5555);
        } else {
            if (listWidget != null) {
                listWidget.method_25394(context, mouseX, mouseY, delta);
            }
            
            // Draw the title over the list
            context.method_27534(this.field_22793, this.field_22785, this.field_22789 / 2, 12, 0xFFFFFF);
            
            // Search result count
            if (!lastSearch.isEmpty()) {
                // The result count appears only while lastSearch is non-empty, at y 28 above the
                // left edge of the search field.
                String resultText = filteredEntries.size() + " results";
                context.method_25303(this.field_22793, resultText, this.field_22789 / 2 - 150, 28, 0xAAAAAA);
            }
            
            // Total gamerule count (top right)
            String countText = "Total: " + gameRuleEntries.size() + " gamerules";
            int textWidth = this.field_22787.field_1772.method_1727(countText);
            // Right-aligns the total to width/2 + 155, 5 pixels past the search field's right
            // edge: on a 400-wide screen, a 100-pixel text starts at 255 and ends at 355.
            context.method_25303(this.field_22793, countText, this.field_22789 / 2 + 155 - textWidth, 28, 0xFFFFFF);
            
            // Draw search field
            if (searchField != null) {
                searchField.method_25394(context, mouseX, mouseY, delta);
            }
        }
        
        super.method_25394(context, mouseX, mouseY, delta);
    }

    public void method_25420(class_332 context, int mouseX, int mouseY, float delta) {
        // Fills the whole screen with a gradient between two dark, translucent colors.
        context.method_25296(0, 0, this.field_22789, this.field_22790, 0xC0101010, 0xD0101010);
    }

    public void method_25419() {
        if (this.field_22787 != null) {
            // parent is null when the screen is opened by the key, so closing leaves no screen
            // open.
            this.field_22787.method_1507(this.parent);
        }
    }

    public boolean method_25421() {
        return false;
    }
    
    @Override
    public boolean method_25402(double mouseX, double mouseY, int button) {
        // Search field click handling
        if (!isServerWorld && searchField != null) {
            // A click on the search field focuses it and stops there; every other click, including
            // those on the list and the Done button, goes to the super handler.
            if (searchField.method_25402(mouseX, mouseY, button)) {
                this.method_25395(searchField);
                return true;
            }
        }
        return super.method_25402(mouseX, mouseY, button);
    }
    
    @Override
    public boolean method_25404(int keyCode, int scanCode, int modifiers) {
        // Search field key handling
        if (!isServerWorld && searchField != null && searchField.method_25370()) {
            if (searchField.method_25404(keyCode, scanCode, modifiers)) {
                return true;
            }
        }
        return super.method_25404(keyCode, scanCode, modifiers);
    }
    
    @Override
    public boolean method_25400(char chr, int modifiers) {
        // Search field character input handling
        if (!isServerWorld && searchField != null && searchField.method_25370()) {
            if (searchField.method_25400(chr, modifiers)) {
                return true;
            }
        }
        return super.method_25400(chr, modifiers);
    }
}
